package io.vov.bethattv.network.response.model;

/**
 * One category of the "info" list; nothing reads its fields.
 */
public class CategoryModelInfo {
}
