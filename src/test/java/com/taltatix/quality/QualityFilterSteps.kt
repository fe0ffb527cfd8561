package com.taltatix.quality

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import start.TestBackend

/** Steps the quality and internal-quality filter tests share: open filter, pick, confirm, read what was sent. */
object QualityFilterSteps {
    val page = """{"rows":[],"total":0,"limit":10,"pages":1,"current":1}"""
    val lines = """{"SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"SQL","name":"Lines",
        "items":[{"dictionaryItemId":"i1","name":"Cleaning","value":"L1"}]}}"""

    inline fun <reified F : Fragment> fragment(fm: FragmentManager): F {
        TestBackend.waitUntil { fm.fragments.any { it is F && it.view != null } }
        return fm.fragments.first { it is F } as F
    }

    /** Taps the filter's confirm and returns the body of the next call to [path]. */
    fun confirmAndSent(server: apiserver.ApiServer, filter: Fragment, path: String): String {
        val before = server.requests.size
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.drop(before).any { it.path.endsWith(path) } }
        return server.requests.drop(before).last { it.path.endsWith(path) }.body
    }

    /** The signed-in user's project and community, and the quality lines dictionary. */
    fun project(server: apiserver.ApiServer) {
        server.put("project", """[{"projectId":"p1","projectName":"Garden Court"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"Block A"}]""")
        server.put("ticket/dictionary/all", lines)
    }
}
