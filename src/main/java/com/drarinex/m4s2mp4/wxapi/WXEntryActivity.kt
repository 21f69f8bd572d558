package com.drarinex.m4s2mp4.wxapi

import app.share.content.BindMethodCatalog

/**
 * 微信开放平台回调 Activity。
 */
class WXEntryActivity : BindMethodCatalog()
