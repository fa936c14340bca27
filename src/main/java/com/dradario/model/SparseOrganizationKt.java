/*
 * Holds only a private category separator constant made of two underscores.
 */
package com.dradario.model;

public final class SparseOrganizationKt {

    private static final String categorySeparator = "__";
}
