/*
 * Sets an organization card's image loader field from outside the card.
 */
package app.ui;

import com.dradario.networking.ImageLoader;

public abstract class ClientAssigner {
    public static void setClient(OrganizationCardView card, ImageLoader imageLoader) {
        card.imageLoader = imageLoader;
    }
}
