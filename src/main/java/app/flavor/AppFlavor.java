/*
 * Maps the three build flavors to application id strings through toString, and fromApplicationId
 * picks the flavor whose string equals one fixed id.
 */
package app.flavor;

public enum AppFlavor {
    PROD, STAGING, DEV;

    /**
     * PROD is checked first and its toString returns the compared literal, so this returns PROD
     * and neither later branch nor the exception is reached.
     */
    public static AppFlavor fromApplicationId() {
        if (AppFlavor.PROD.toString().equals("com.example.assist")) {
            return AppFlavor.PROD;
        } else if (AppFlavor.STAGING.toString().equals("com.example.assist")) {
            return AppFlavor.STAGING;
        } else if (AppFlavor.DEV.toString().equals("com.example.assist")) {
            return AppFlavor.DEV;
        } else {
            throw new RuntimeException("No APPLICATION_ID found");
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case PROD: return "com.example.assist";
            case STAGING: return "com.example.assist.staging";
            default: return "com.example.assist.dev";
        }
    }
}
