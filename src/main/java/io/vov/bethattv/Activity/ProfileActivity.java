package io.vov.bethattv.Activity;

import android.app.Activity;

/**
 * Where a verified number lands; a plain screen under its title (set in the manifest).
 */
public class ProfileActivity extends Activity {
}
