package app.requests;

import java.util.Set;

/** Gives the request managers of a screen's descendants (its child fragments). */
public interface ManagerProvider {
  Set getManagers();
}
