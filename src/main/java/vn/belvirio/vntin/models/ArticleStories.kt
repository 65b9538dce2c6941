/*
 * Groups one Story with its articles; both have defaults, and it is Serializable.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

class ArticleStories(val story: Story = Story(), var newsArticles: List<NewsArticle> = listOf()) :
    Serializable
