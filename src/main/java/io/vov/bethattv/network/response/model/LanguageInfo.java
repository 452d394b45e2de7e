package io.vov.bethattv.network.response.model;

/**
 * One language of the "info" list; nothing reads its fields.
 */
public class LanguageInfo {
}
