package cn.zensara.puwaike.data.entity

/** One day of notices: the formatted day and the notices published on it. */
class NoticeGroupData {
    var time: String = ""
    var childData: MutableList<Article>? = null
}
