/*
 * Single-method interface that returns a g_2 for a given User.
 */
package app.elsaren;

import com.dradario.model.User;

import jm.g_2;

public interface UserRequestFactory {
  g_2 create(User user);
}
