package com.selvano.android

import com.alibaba.fastjson.TypeReference

/**
 * 地区弹窗请求中将返回的JSON数组解析为Boolean所用的类型引用
 */
class UpdateAreaPopTypeReference : TypeReference<Boolean>()
