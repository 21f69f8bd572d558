/*
 * Plain holder for one ledger row, with public fields and matching getters. The empty constructor
 * leaves every field at its default (null or 0), and the full constructor sets all eight fields in
 * the order of its parameters.
 */
package com.drarinex.m4s2mp4.app.coin;

/**
 * One row of the coin ledger (table COIN_INFO): when, whose, how many coins (negative when spent)
 * and why.
 */
public class CoinInfo {

    public String id;
    public long timestamp;
    public String umid;
    public int coin;
    public String desc;
    public String ext1;
    public String ext2;
    public String ext3;

    public CoinInfo() {
    }

    /**
     * Arguments are stored as given; nothing is checked or defaulted.
     */
    public CoinInfo(String id, long timestamp, String umid, int coin, String desc, String ext1, String ext2, String ext3) {
        this.id = id;
        this.timestamp = timestamp;
        this.umid = umid;
        this.coin = coin;
        this.desc = desc;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
    }

    public String getId() { return id; }
    public long getTimestamp() { return timestamp; }
    public String getUmid() { return umid; }
    public int getCoin() { return coin; }
    public String getDesc() { return desc; }
    public String getExt1() { return ext1; }
    public String getExt2() { return ext2; }
    public String getExt3() { return ext3; }
}
