/*
 * Exposes a single public static Base64-encoded String, base64InApp, assembled from concatenated
 * literals when the class initializes. There are no methods; callers read the field directly.
 */
package com.brimelia.modsaddonsformelonplayground.inapp;

public class Configs {
    public static String base64InApp =   "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAj/jHI4k0HW29aB/2ROhWewVE" +
            "rQOn7fmPS6ZYzjtenkso/6Og+S0LRU3APQrkZ4qX4ArgbzMpikfbSNW9ej6v24ec" +
            "9XCmlFL3nHx7wFj1VzRlZk6EObvU7bMGrSphfRXk5GaAmvd7ANbminfKa1CDtJBf" +
            "WgtG46eDPZQ1CH+l+Y6T7eClPUJiBFHpkLOkfy6IVIPc7fkUTUT74j01Q4E91be6" +
            "TsKTjmeUxbVR8v0O4bvkjqYSot1N+8Hhj2n5jQDrBDtVUI8dmrcNvygHBTgIpXpT" +
            "hLlhJbGyHVRUVs8uRxzILKd0xqvIgRYovzTCY7JxoAvm9tK4zxXHe1fO0fY7RQID" +
            "AQAB";
}
