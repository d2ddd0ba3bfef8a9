/*
 * Receives the banner item the user tapped, with its image and path.
 */
package com.mirevia.listeners;

import com.mirevia.models.BannerResponse;

public interface BannerListener {

    void handleClick(BannerResponse.BannerItem item);
}
