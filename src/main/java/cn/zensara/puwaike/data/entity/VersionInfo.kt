/*
 * The answer of getVersionInfo: a version name and a download URL.
 */
package cn.zensara.puwaike.data.entity

data class VersionInfo(val version_name: String, val download_url: String)
