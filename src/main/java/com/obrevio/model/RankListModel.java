/*
 * Immutable row for one player. The constructor takes the same four values a
 * ResultListResponse.Rank carries: user id, name, kills and amount. The getters return them
 * unchanged, and they are null if the caller passed null.
 */
package com.obrevio.model;

/**
 * One row of a match's full result list.
 */
public class RankListModel {

    private final Integer userId;
    private final String name;
    private final Double kills;
    private final Double amount;

    public RankListModel(Integer userId, String name, Double kills, Double amount) {
        this.userId = userId;
        this.name = name;
        this.kills = kills;
        this.amount = amount;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Double getKills() {
        return kills;
    }

    public Double getAmount() {
        return amount;
    }
}
