/*
 * Reads and writes OrganizationMembership as a wrapper object whose "organization" member holds an
 * id and a key. a pulls both out and resolves the key through OrganizationType.Companion.from.
 * serializeMembership rebuilds the same nesting, so a written value reads back with the same
 * shape.
 */
package com.dradario.libs.gson;

import com.dradario.model.OrganizationMembership;
import com.dradario.model.OrganizationType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.g_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;

public class OrganizationMembershipTypeAdapter implements g_2, m_2 {

    @Override
    public JsonElement b(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeMembership((OrganizationMembership) src, typeOfSrc, context);
    }

    @Override
    public OrganizationMembership a(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Expects the nested shape {"organization":{"id":7,"key":...}}. If "organization" is
        // missing, get returns null and the chained call throws.
        JsonObject organizationJson = json.getAsJsonObject().get("organization").getAsJsonObject();
        // id must be numeric, and members other than id and key are ignored.
        int organizationId = organizationJson.get("id").getAsInt();
        String organizationTypeString = organizationJson.get("key").getAsString();
        // How an unrecognised key is mapped is decided by OrganizationType.Companion.from, not
        // here.
        OrganizationType organizationType = OrganizationType.Companion.from(organizationTypeString);

        OrganizationMembership membership = new OrganizationMembership();
        membership.organizationId = organizationId;
        membership.organizationType = organizationType;

        return membership;
    }

    public JsonElement serializeMembership(OrganizationMembership src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject container = new JsonObject();

        JsonObject membershipJson = new JsonObject();
        membershipJson.add("id", context.serialize(src.organizationId));
        // Writes the type's getValue text under "key", the same field a passes to from, so
        // organizationType must be non-null here.
        membershipJson.add("key", context.serialize(src.organizationType.getValue()));

        container.add("organization", membershipJson);

        return container;
    }
}
