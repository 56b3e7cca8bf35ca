/*
 * Fastjson type token for List<String>, which a plain Class cannot express.
 */
package com.selvano.android

import com.alibaba.fastjson.TypeReference

class KeyWordRecomTypeReference : TypeReference<List<String>>()
