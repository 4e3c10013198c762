/*
 * Holds the string keys that screens share when passing values, covering web, token, id, exam,
 * note, list, status and table entries, plus one fixed numeric timestamp.
 */
package cn.zensara.puwaike.constant

object MyConstant {
    /**
     * 网页相关常量
     */
    const val WEB_TYPE = "web_type"
    const val WEB_URL = "web_url"

    /**
     * token
     */
    const val TOKEN_KEY = "token"

    /**
     * id
     */
    const val OBJECT_ID = "id"


    /**
     * info
     */
    const val EXAM_TYPE_ID = "EXAM_TYPE_ID"
    const val NOTE_TYPE_ID = "NOTE_TYPE_ID"
    const val CASES = "cases"

    /**
     * list
     */
    const val PARENT_TYPE = "PARENT_TYPE"
    const val LIST_TYPE = "listType"
    const val PROTAL_POST = "portal_post"
    const val STATUS = "status"

    /**
     * 考试
     */
    const val REAL_SCORE = "REAL_SCORE"

    /**
     * 审核时间（毫秒时间戳）
     */
    const val REVIEW_TIME = 1701430859000L


    const val VIDEO_MANAGE = "video_manage"

    const val TABLE_NAME = "table_name"

}
