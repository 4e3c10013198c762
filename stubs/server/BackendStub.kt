// Stands in for the app's backend at http://api.example/api.php/v2_0/ (and the image host
// http://api.example/img/), which can't be had: an in-process HTTP server on a loopback port with
// one in-memory store seeded from stubs/server/seed.json. start() points the JVM's http proxy at
// it, so the app keeps its base URL. SMS codes are printed and kept for lastCode(), as a gateway log.
package cn.zensara.puwaike.stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

object BackendStub {
    private const val PAGE = 10
    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var db: Db
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, Int>()
    private val uploadTokens = HashMap<Int, String>()
    private val files = ArrayList<StoredFile>()
    private val feedback = ArrayList<Pair<Int, String>>()

    /** Starts the server once; (re)points http.proxyHost/http.proxyPort at it and returns its port. */
    @Synchronized
    fun start(): Int {
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            db = gson.fromJson(File("stubs/server/seed.json").readText(), Db::class.java)
            it.createContext("/api.php/v2_0/") { ex -> answer(ex) }
            it.createContext("/img/") { ex -> image(ex) }
            it.createContext("/apk/") { ex -> send(ex, "application/vnd.android.package-archive", ByteArray(64 * 1024) { i -> i.toByte() }) }
            it.executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
            // the dispatcher thread inherits daemon status from the thread that starts the server
            Thread { it.start() }.apply { isDaemon = true; start(); join() }
            server = it
        }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", s.address.port.toString())
        return s.address.port
    }

    /** Publishes (or withdraws) the newest version of an app type, as a release does: version info offers only a published one. */
    @Synchronized
    fun publish(type: Int, published: Boolean = true) {
        db.versions.last { it.type == type }.published = published
    }

    /** While true every API call gets HTTP 503, as during an outage. */
    @Volatile
    var down = false

    /** The last SMS code sent to phone and not yet used. */
    @Synchronized
    fun lastCode(phone: String): String? = codes[phone]

    private class Refused(msg: String, val code: Int = 0) : Exception(msg)
    private class Answer(val code: Int, val msg: String, val data: Any?)
    private class Req(val form: Map<String, String>, val files: List<StoredFile>, val body: String) {
        fun str(k: String) = form[k] ?: throw Refused("缺少参数$k")
        fun int(k: String) = form[k]?.toIntOrNull()
        fun num(k: String) = int(k) ?: throw Refused("缺少参数$k")
    }

    private fun answer(ex: HttpExchange) {
        if (down) return ex.sendResponseHeaders(503, -1).also { ex.close() }
        val a = try {
            val path = ex.requestURI.path.substringAfter("/api.php/v2_0/")
            synchronized(this) { Answer(1, "ok", route(path, ex.requestHeaders.getFirst("token"), read(ex))) }
        } catch (e: Refused) {
            Answer(e.code, e.message!!, null)
        } catch (e: Exception) {
            Answer(500, e.toString(), null)
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(a).toByteArray())
    }

    private fun route(path: String, token: String?, r: Req): Any {
        val u = token?.let { tokens[it] }?.let { id -> db.users.find { it.id == id } }
        fun user() = u ?: throw Refused("请先登录", -1)
        fun followed(uid: Int?) = db.follows.filter { it.user_id == uid }.map { it.group_id }
        return when (path) {
            "portal/index" -> mapOf(
                "slide_list" to db.slides["1"].orEmpty(),
                "recommend_group" to db.groups.map { g -> g.copy(is_collect = if (g.id in followed(u?.id)) 1 else 0) },
                "article_list" to db.articles.newest().take(PAGE)
            )
            "portal/version" -> db.versions.lastOrNull { it.type == r.num("type") && it.published }
                ?: throw Refused("已是最新版本")
            "portal/splash" -> db.slides["splash"]?.firstOrNull()?.let { mapOf("start_page" to it.image) }
                ?: throw Refused("暂无启动页")
            "portal/banner" -> db.slides[r.str("slide_id")].orEmpty()
            "portal/search" -> {
                val keyword = r.str("keyword").trim()
                val page = r.num("page")
                if (page == 1 && keyword.isNotEmpty()) db.searches[keyword] = (db.searches[keyword] ?: 0) + 1
                db.articles.filter { it.type == r.num("type") && it.title.contains(keyword) }.newest().page(page)
            }
            "portal/hotSearch" -> db.searches.entries.sortedByDescending { it.value }.take(PAGE).map { it.key }
            "portal/department" -> db.departments.filter { it.pid == 0 }
            "portal/childDepartment" -> db.departments.filter { it.pid == r.num("id") }
            "portal/professional" -> db.professionals
            "portal/privacy" -> text("隐私政策")
            "user/getCode" -> {
                val phone = r.str("phone")
                if (!phone.matches(Regex("1\\d{10}"))) throw Refused("手机号格式错误")
                codes[phone] = (100000..999999).random().toString()
                println("[BackendStub] SMS to $phone: 验证码 ${codes[phone]}")
                ""
            }
            "user/codeLogin" -> {
                val phone = r.str("phone")
                if (codes[phone] == null || codes[phone] != r.str("code")) throw Refused("验证码错误")
                codes.remove(phone)
                val found = db.users.find { it.mobile == phone } ?: User(
                    (db.users.maxOfOrNull { it.id } ?: 0) + 1, phone, "用户" + phone.takeLast(4), "", "",
                    0, 0, 0, "", 0, 0, ""
                ).also { db.users.add(it) }
                found.token = UUID.randomUUID().toString().replace("-", "")
                tokens[found.token] = found.id
                found
            }
            "user/info" -> user()
            "user/setUser" -> user().apply {
                if (r.str("user_nickname").isBlank()) throw Refused("昵称不能为空")
                r.int("avatar")?.let { a ->
                    val f = if (a == 0) null else files.find { it.id == a && it.user_id == id } ?: throw Refused("头像不存在")
                    avatar = f?.id?.toString() ?: ""
                    avatar_url = f?.url ?: ""
                }
                user_nickname = r.str("user_nickname")
                sex = r.num("sex")
                hospital = r.str("hospital")
                department_id = r.num("department_id")
                department_tag = r.num("department_tag")
                professional_id = r.num("professional_id")
            }
            "user/cancel" -> {
                val me = user()
                if (r.str("user_pass").isBlank()) throw Refused("请输入密码")
                db.users.remove(me)
                db.follows.removeAll { it.user_id == me.id }
                tokens.values.removeAll { it == me.id }
                emptyList<String>()
            }
            "user/feedback" -> {
                val me = user()
                if (r.str("content").isBlank()) throw Refused("反馈内容不能为空")
                feedback.add(me.id to r.str("content"))
                emptyList<String>()
            }
            "user/comment" -> db.comments.filter { it.user_id == user().id }.sortedByDescending { it.create_time }
                .page(r.num("page"))
            "user/notice" -> user().let { db.notices.newest().page(r.num("page")) }
            "group/follow" -> {
                val me = user()
                val g = db.groups.find { it.id == r.num("id") } ?: throw Refused("小组不存在")
                val f = db.follows.find { it.user_id == me.id && it.group_id == g.id }
                val status = if (f != null) 0.also { db.follows.remove(f) } else 1.also { db.follows.add(Follow(me.id, g.id)) }
                val step = if (status == 1) 1 else -1
                me.user_follow_count += step
                g.members += step
                mapOf("hand_status" to status)
            }
            "group/myGroup" -> followed(user().id).mapNotNull { id -> db.groups.find { it.id == id }?.copy(is_collect = 1) }
            "group/article" -> followed(user().id).let { ids -> db.articles.filter { it.group_id in ids } }.newest()
                .page(r.num("page"))
            "user/collect" -> {
                if (r.str("table_name") !in listOf("portal_post", "cases", "video_manage")) throw Refused("类型错误")
                val ids = collected(user().id, r.str("table_name"), r.num("listType"))
                db.articles.filter { it.id in ids }.newest().page(r.num("page"))
            }
            "user/collectDocument" -> {
                val ids = collected(user().id, "document", 1)
                db.documents.filter { it.id in ids && it.type == r.num("type") }.newest().page(r.num("page"))
            }
            "upload/image", "upload/file" -> {
                val f = r.files.firstOrNull() ?: throw Refused("请选择文件")
                val id = files.size + 1
                StoredFile(id, user().id, "upload/$id/${f.name}", "http://api.example/img/file$id.png",
                    f.name, r.int("type") ?: 0, f.bytes).also { files.add(it) }
            }
            "upload/release" -> record(user(), r.num("type"), r.str("title"), listOf(r.str("file_path")))
            "upload/batchUpload" -> {
                val b = gson.fromJson(r.body, Batch::class.java) ?: throw Refused("缺少参数")
                record(user(), b.type, b.title ?: "", b.file_path.orEmpty())
                emptyList<String>()
            }
            "upload/list" -> {
                val day = SimpleDateFormat("yyyy-MM-dd")
                val from = r.form["sTime"]?.let { day.parse(it).time / 1000 } ?: 0L
                val to = r.form["eTime"]?.let { day.parse(it).time / 1000 + 86400 } ?: Long.MAX_VALUE
                db.uploads.filter {
                    it.user_id == user().id && it.create_time in from until to &&
                        (r.int("type") ?: it.type) == it.type && (r.int("status") ?: it.status) == it.status &&
                        (r.int("id") ?: it.id) == it.id
                }.sortedByDescending { it.id }.page(r.num("page"))
            }
            "upload/detail" -> batch(user(), r.num("upload_count"))
            "upload/score" -> db.uploads.filter { it.user_id == user().id }.let { mine ->
                when (r.num("type")) {
                    1 -> mine.sumOf { it.score }
                    2 -> mine.map { it.upload_count }.distinct().size
                    else -> throw Refused("类型错误")
                }
            }
            "upload/type" -> db.upload_types
            "upload/isAgree" -> {
                batch(user(), r.num("upload_count")).forEach { it.is_agree = r.num("type") }
                emptyList<String>()
            }
            "upload/agreement" -> text("上传协议").content
            "upload/token" -> UUID.randomUUID().toString().also { uploadTokens[user().id] = it }
            else -> throw Refused("接口不存在: $path", 404)
        }
    }

    private fun text(title: String) = db.texts.find { it.title == title } ?: throw Refused("文档不存在")

    private fun collected(uid: Int, table: String, listType: Int) =
        db.collects.filter { it.user_id == uid && it.table_name == table && it.list_type == listType }.map { it.object_id }

    private fun batch(u: User, count: Int) =
        db.uploads.filter { it.user_id == u.id && it.upload_count == count }.ifEmpty { throw Refused("上传记录不存在") }

    /** One upload batch of the user's own files; answers its upload_count. */
    private fun record(u: User, type: Int, title: String, paths: List<String>): Int {
        val t = db.upload_types.find { it.type == type } ?: throw Refused("上传类型错误")
        if (title.isBlank()) throw Refused("请输入标题")
        if (paths.isEmpty()) throw Refused("请选择文件")
        val count = (db.uploads.filter { it.user_id == u.id }.maxOfOrNull { it.upload_count } ?: 0) + 1
        paths.forEach { p ->
            val f = files.find { it.file_path == p && it.user_id == u.id } ?: throw Refused("文件不存在")
            // Uploads are stored with status 0, and no route here changes it, so of the app's
            // three statuses (审核中, 通过, 未通过) only 审核中 ever comes back.
            db.uploads.add(Upload(db.uploads.size + 1, u.id, count, type, title, p, f.url, 0, t.score,
                System.currentTimeMillis() / 1000, 0))
        }
        return count
    }

    private fun List<Article>.newest() = sortedByDescending { it.publish_time }

    private fun <T> List<T>.page(p: Int) = drop((p - 1).coerceAtLeast(0) * PAGE).take(PAGE)

    /** Form fields, multipart parts (files kept whole) or a raw body, by content type. */
    private fun read(ex: HttpExchange): Req {
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form = HashMap<String, String>()
        val parts = ArrayList<StoredFile>()
        if (type.startsWith("application/x-www-form-urlencoded")) {
            String(bytes).split('&').filter { it.isNotEmpty() }.forEach {
                form[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        } else if (type.startsWith("multipart/")) {
            // ISO-8859-1 maps bytes 1:1, so file contents survive the string split; headers are UTF-8
            val text = String(bytes, Charsets.ISO_8859_1)
            text.split("--" + type.substringAfter("boundary=").trim('"')).forEach { part ->
                val head = String(part.substringBefore("\r\n\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                val name = Regex(" name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (file != null) parts.add(StoredFile(0, 0, "", "", file, 0, body))
                else form[name] = String(body, Charsets.UTF_8)
            }
        }
        return Req(form, parts, String(bytes))
    }

    /** An uploaded file by its url, else a small PNG coloured after the name. */
    private fun image(ex: HttpExchange) {
        val name = ex.requestURI.path.substringAfterLast('/').substringBefore('.')
        val stored = synchronized(this) { files.find { it.url.endsWith("/$name.png") }?.bytes }
        val png = stored ?: ByteArrayOutputStream().also { out ->
            val img = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
            val rgb = 0x404040 or (name.hashCode() and 0xBFBFBF)
            for (x in 0 until 96) for (y in 0 until 64) img.setRGB(x, y, rgb)
            ImageIO.write(img, "png", out)
        }.toByteArray()
        send(ex, "image/png", png)
    }

    private fun send(ex: HttpExchange, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // The store: seed.json's shape
    private class Db(
        val slides: Map<String, List<Slide>>,
        val groups: List<Group>,
        val articles: List<Article>,
        val documents: List<Article>,
        val notices: List<Article>,
        val departments: List<Department>,
        val professionals: List<Professional>,
        val upload_types: List<UploadType>,
        val texts: List<Article>,
        val versions: List<Version>,
        val users: MutableList<User>,
        val follows: MutableList<Follow>,
        val collects: List<Collect>,
        val comments: List<Comment>,
        val searches: MutableMap<String, Int>,
        val uploads: MutableList<Upload>
    )

    private class Slide(val id: Int, val image: String, val title: String, val url: String)
    private data class Group(
        val id: Int, val name: String, val cover: String, val description: String, var members: Int, val is_collect: Int
    )
    private class Article(
        val id: Int, val title: String, val thumbnail: String, val type: Int, val group_id: Int,
        val publish_time: Long, val post_hits: Int, val content: String
    )
    private class Department(val id: Int, val name: String, val pid: Int)
    private class Professional(val id: Int, val name: String)
    private class UploadType(val type: Int, val title: String, val score: Int)
    private class Version(val type: Int, val version_name: String, val download_url: String, var published: Boolean)
    private class User(
        val id: Int, val mobile: String, var user_nickname: String, var avatar: String, var avatar_url: String,
        var sex: Int, var department_id: Int, var department_tag: Int, var hospital: String, var professional_id: Int,
        var user_follow_count: Int, var token: String
    )
    private class Batch(val type: Int, val title: String?, val file_path: List<String>?)
    private class Follow(val user_id: Int, val group_id: Int)
    private class Collect(val user_id: Int, val table_name: String, val list_type: Int, val object_id: Int)
    private class Comment(
        val id: Int, val user_id: Int, val object_id: Int, val title: String, val content: String, val create_time: Long
    )
    private class Upload(
        val id: Int, val user_id: Int, val upload_count: Int, val type: Int, val title: String, val file_path: String,
        val url: String, val status: Int, val score: Int, val create_time: Long, var is_agree: Int
    )
    private class StoredFile(
        val id: Int, val user_id: Int, val file_path: String, val url: String, val name: String, val type: Int,
        @Transient val bytes: ByteArray
    )
}
