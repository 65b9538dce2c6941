/*
 * Gson fills four lists from the JSON keys source, category, topic and article, and this class
 * bundles them into one serializable search result.
 */
package vn.belvirio.vntin.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SearchResultData(@field:SerializedName("source") val listSource: List<Source>,
                            @field:SerializedName("category") val listCategory: List<Category>,
                            @field:SerializedName("topic")val listTopic:List<Topic>,
                            @field:SerializedName("article")val listArticle:List<NewsArticle>) : Serializable
