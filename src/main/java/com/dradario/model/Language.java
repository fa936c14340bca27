package com.dradario.model;

import java.util.HashMap;

import uk.c_2;

public class Language {
    @c_2("code")
    public String code;

    @c_2("name")
    public String name;

    @c_2("local_name")
    public String localName;

    @c_2("primary_language_bvi")
    public boolean bviSupported;

    @c_2("country_codes")
    public HashMap<String, Integer> countryCodesMap;

    /**
     * Languages are equal when their codes match; name, localName and other fields are ignored, so
     * a SparseLanguage equals a full one.
     */
    @Override
    public boolean equals(Object o) {
        return code.equals(((Language)o).code);
    }

    @Override
    public String toString() {
        return String.format("Language[name:%1$s;localName:%2$s;code:%3$s]", name, localName, code);
    }
}
