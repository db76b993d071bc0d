/*
 * Picks a random drawable id from a fixed list of mipmap icons. getIconIds rebuilds the 49-entry
 * list on each call, and randomIconId draws a uniform index into it, so each entry has an equal
 * chance.
 */
package com.zenreria.zdzq.util;

import com.rrzquijjxr.lebqayxurts.ozfibsap.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * 随机选取 mipmap 图片资源
 */
public class RandomIconUtil {
    //随机生成ID
    public static Integer randomIconId() {
        // nextInt(49) yields 0 to 48, exactly the indices of the 49 ids added below. Adding or
        // removing an entry means changing this bound too, or the last entries become unreachable
        // or get throws.
        int ran = new Random().nextInt(49);
        ArrayList<Integer> iconIds = getIconIds();
        return iconIds.get(ran);
    }
    //返回图片资源列表
    public static ArrayList<Integer> getIconIds() {
        // A new list on every call, so callers may modify the result without affecting later
        // calls.
        ArrayList<Integer> iconIds = new ArrayList<>();
        iconIds.add(R.mipmap.qd_01);
        iconIds.add(R.mipmap.qd_02);
        iconIds.add(R.mipmap.qd_03);
        iconIds.add(R.mipmap.qd_04);
        iconIds.add(R.mipmap.qd_05);
        iconIds.add(R.mipmap.qd_06);
        iconIds.add(R.mipmap.qd_07);
        iconIds.add(R.mipmap.qd_08);
        iconIds.add(R.mipmap.qd_09);
        iconIds.add(R.mipmap.qd_10);
        iconIds.add(R.mipmap.qd_11);
        iconIds.add(R.mipmap.qd_12);
        iconIds.add(R.mipmap.qd_13);
        iconIds.add(R.mipmap.qd_14);
        iconIds.add(R.mipmap.qd_15);
        iconIds.add(R.mipmap.qd_16);
        iconIds.add(R.mipmap.qd_17);
        iconIds.add(R.mipmap.qd_18);
        iconIds.add(R.mipmap.qd_19);
        iconIds.add(R.mipmap.qd_21);
        iconIds.add(R.mipmap.qd_22);
        iconIds.add(R.mipmap.qd_23);
        iconIds.add(R.mipmap.qd_24);
        iconIds.add(R.mipmap.qd_25);
        iconIds.add(R.mipmap.qd_26);
        iconIds.add(R.mipmap.qd_27);
        iconIds.add(R.mipmap.qd_28);
        iconIds.add(R.mipmap.qd_29);
        iconIds.add(R.mipmap.qd_30);
        iconIds.add(R.mipmap.qd_31);
        iconIds.add(R.mipmap.qd_32);
        iconIds.add(R.mipmap.qd_33);
        iconIds.add(R.mipmap.qd_34);
        iconIds.add(R.mipmap.qd_35);
        iconIds.add(R.mipmap.qd_36);
        iconIds.add(R.mipmap.qd_37);
        iconIds.add(R.mipmap.qd_38);
        iconIds.add(R.mipmap.qd_39);
        iconIds.add(R.mipmap.qd_40);
        iconIds.add(R.mipmap.qd_41);
        // The order of additions, not the names, fixes each id's index in the returned list.
        iconIds.add(R.mipmap.qd_43);
        iconIds.add(R.mipmap.qd_42);
        iconIds.add(R.mipmap.qd_44);
        iconIds.add(R.mipmap.qd_45);
        iconIds.add(R.mipmap.qd_46);
        iconIds.add(R.mipmap.qd_47);
        iconIds.add(R.mipmap.qd_48);
        iconIds.add(R.mipmap.qd_49);
        iconIds.add(R.mipmap.qd_50);
        return iconIds;
    }
}
