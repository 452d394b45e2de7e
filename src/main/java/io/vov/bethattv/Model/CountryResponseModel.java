package io.vov.bethattv.Model;

/**
 * Country list answer; its element class holds each country's name.
 */
public class CountryResponseModel {

    public static class data {
        private String name;

        public String getName() {
            return name;
        }
    }
}
