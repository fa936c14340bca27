/*
 * A Language that carries only a code. Because equality uses code alone, it equals any Language
 * with the same code.
 */
package com.dradario.model;

public class SparseLanguage extends Language {

    public SparseLanguage(String code) {
        super();
        this.code = code;
        this.name = null;
        this.localName = null;
    }
}
