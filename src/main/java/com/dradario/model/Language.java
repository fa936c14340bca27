/*
 * Describes a language decoded from JSON. Equality and hashing depend only on code.
 */
package com.dradario.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class Language {
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("local_name")
    public String localName;

    @SerializedName("primary_language_bvi")
    public boolean bviSupported;

    @SerializedName("country_codes")
    public HashMap<String, Integer> countryCodesMap;

    @Override
    public boolean equals(Object o) {
        // Using instanceof instead of getClass lets a SparseLanguage equal a full Language with
        // the same code. A null argument also returns false here.
        if (!(o instanceof Language)) {
            return false;
        }
        String otherCode = ((Language) o).code;
        // Two languages with null codes are equal, and name, localName, bviSupported and the
        // country codes are ignored, e.g. two "en" entries with different names compare equal.
        return code == null ? otherCode == null : code.equals(otherCode);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null code hashes to 0.
        return code == null ? 0 : code.hashCode();
    }

    @Override
    public String toString() {
        return String.format("Language[name:%1$s;localName:%2$s;code:%3$s]", name, localName, code);
    }
}
