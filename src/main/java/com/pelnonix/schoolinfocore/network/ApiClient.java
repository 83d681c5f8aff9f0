/*
 * Holds the API base URL in a mutable static field that tests reassign.
 */
package com.pelnonix.schoolinfocore.network;

public class ApiClient {
    public static String CURRENT_BASE_URL = "https://www.region-one.example/";
}
