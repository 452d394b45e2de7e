/*
 * Declares no members of its own; everything comes from AbstractApiResponse.
 */
package io.vov.bethattv.network.response.model;

import io.vov.bethattv.network.response.AbstractApiResponse;

public class AddReviewResponse extends AbstractApiResponse {

}
