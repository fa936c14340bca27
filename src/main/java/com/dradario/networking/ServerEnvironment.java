/*
 * Holds a named pair of API and gateway base URLs and chooses which pair the app uses. get()
 * prefers the dradario.api.url system property and otherwise falls back to current(), which
 * chooses by the AppFlavor of the application id; flavors other than PROD and STAGING get the
 * development pair. Instances cannot be changed after construction.
 */
package com.dradario.networking;

import app.flavor.AppFlavor;

public class ServerEnvironment {
  private final String name;
  private final String apiUrl;
  private final String gatewayUrl;

  ServerEnvironment(String name, String apiUrl, String gatewayUrl) {
    this.name = name;
    this.apiUrl = apiUrl;
    this.gatewayUrl = gatewayUrl;
  }

  private static final ServerEnvironment developmentEnvironment() {
    return new ServerEnvironment("Develop",
        "https://api.service.example/api/v2/",
        "https://gateway.service.example/api/v2");
  }

  /**
   * The environment the app talks to: the one of this build's flavor, unless the system property
   * dradario.api.url names another server (the stand-in backend on this machine), with its chat
   * gateway at dradario.gateway.url.
   */
  public static ServerEnvironment get() {
    String url = System.getProperty("dradario.api.url");
    // When only dradario.api.url is set, the gateway falls back to the same URL, so both point at
    // one server.
    return url == null ? current() : new ServerEnvironment("Local", url, System.getProperty("dradario.gateway.url", url));
  }

  public static ServerEnvironment current() {
    switch (AppFlavor.fromApplicationId()) {
      case PROD:
        return productionEnvironment();
      case STAGING:
        return stagingEnvironment();
      default:
        return developmentEnvironment();
    }
  }

  private static final ServerEnvironment productionEnvironment() {
    return new ServerEnvironment("Production",
        "https://api.service.example/api/v2/",
        "https://gateway.service.example/api/v2");
  }

  private static final ServerEnvironment stagingEnvironment() {
    return new ServerEnvironment("Staging",
        "https://api.service.example/api/v2/",
        "https://gateway.service.example/api/v2");
  }

  public String getGatewayUrl() {
    return this.gatewayUrl;
  }

  public String getApiUrl() {
    return this.apiUrl;
  }

  /**
   * Joins the name and the API URL with " - "; for example an environment named Local yields
   * "Local - " followed by the property value.
   */
  public String toString() {
    return this.name + " - " + this.apiUrl;
  }
}
