/*
 * Holds the app-scoped cloud-to-device messaging permission name as a constant.
 */
package io.vov.bethattv;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "io.vov.bethattv.permission.C2D_MESSAGE";
	}
}
