/*
 * rank is a boxed Integer that is null when the reply gives none. getUsername returns the name
 * field, not a separate username key.
 */
package com.mirevia.models.participant;

import com.google.gson.annotations.SerializedName;

/**
 * One player; highlight is 1 for the signed-in user's own entries.
 */
public class Participant {

    @SerializedName("name")
    public String name;
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("highlight")
    public int highlight;

    public String getUsername() {
        return name;
    }
}
