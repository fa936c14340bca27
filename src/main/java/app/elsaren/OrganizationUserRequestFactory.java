/*
 * Single-method interface that returns a g_2 for a User and Organization.
 */
package app.elsaren;

import com.dradario.model.Organization;
import com.dradario.model.User;

import jm.g_2;

public interface OrganizationUserRequestFactory {
  g_2 create(User user, Organization org);
}
