/*
 * An empty QMUIActivity subclass that declares no fields or methods.
 */
package com.drarinex.apprecommend.netgif;

import com.qmuiteam.qmui.arch.QMUIActivity;

public class NetGifSearchResultActivity extends QMUIActivity {

}
