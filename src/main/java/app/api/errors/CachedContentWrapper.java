package app.api.errors;

import source.ContentSource;

import item.ItemHandle;

public class CachedContentWrapper {
    private final ContentSource source;

    private Object cachedValue;
    private String cachedName;

    public CachedContentWrapper(ContentSource source) {
        this.source = source;
    }

    public Object getCachedValue() {
        // A null from the source is not remembered, so the source is asked again on every call
        // until it returns a value.
        if(cachedValue == null) {
            cachedValue = source.getValue();
        }

        return cachedValue;
    }

    public int getSize() {
        return source.getSize();
    }

    public String getCachedName() {
        if(cachedName == null) {
            cachedName = source.getDescriptor().getName();
        }

        return cachedName;
    }

    public ItemHandle getItem() {
        return source.getItem();
    }

    public boolean isAvailable() {
        return source.isAvailable();
    }
}
