/*
 * Checks three screen branches that depend on the server reply or on a missing extra: a finished
 * repair detail, a repair detail refused with an error envelope, and a task detail opened with no
 * task. Each test signs in, registers replies by path, opens the activity directly and asserts on
 * visible texts, view visibility or the latest toast.
 */
package com.taltatix.elevator

import android.view.View
import com.pelmeza.elevator.ElevatorRes
import com.taltatix.elevator.task.detail.ElevatorTaskDetailActivity
import com.taltatix.elevator.task.repair.detail.ElevatorRepairTaskDetailActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/** Branches and error paths of the elevator task and repair screens. */
@RunWith(RobolectricTestRunner::class)
class ElevatorRulesTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aFinishedRepairShowsNoActionsAndListsItsFinishStepFirst() {
        val server = TestBackend.signIn()
        // With taskStatus 1 the test expects the finished label and a hidden operator layout.
        // createdName and finishedName become the two step rows.
        server.put("elevator/repair/task/detail/r2", """{"id":"r2","equipmentName":"Lift 4","taskStatus":"1",
            "createdName":"Ann","finishedName":"Bob","finishRemark":"Fixed the sill"}""")
        val a = TestBackend.open(ElevatorRepairTaskDetailActivity::class.java) { putExtra("key_id", "r2") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Fixed the sill" in it } }
        assertTrue(texts(a.window.decorView).contains("已完成"))
        assertEquals(View.GONE, a.findViewById<View>(R.id.mLLOperatorLayout).visibility)
        // Two step rows are expected, one naming the creator and one naming the finisher.
        assertEquals(2, TestBackend.rows(a.findViewById(R.id.mRvStepList)))
        // Reading texts from the step rows needs them bound, which takes a layout pass.
        TestBackend.layOut(a.window.decorView)
        val steps = texts(a.findViewById(R.id.mRvStepList))
        // The finisher's row must come before the creator's, which the test checks by comparing
        // the index of each name in the collected texts.
        assertTrue(steps.toString(), steps.indexOfFirst { "Bob" in it } < steps.indexOfFirst { "Ann" in it })
    }

    @Test
    fun aRefusedRepairDetailShowsTheServerMessage() {
        val server = TestBackend.signIn()
        // A whole error envelope with result false: the screen must show its message as a toast
        // and fill in no equipment name.
        server.put("elevator/repair/task/detail/r3", """{"code":500,"result":false,"message":"Task gone","data":null}""")
        val a = TestBackend.open(ElevatorRepairTaskDetailActivity::class.java) { putExtra("key_id", "r3") }
        TestBackend.waitUntil { TestBackend.latestToastText() == "Task gone" }
        assertTrue(texts(a.window.decorView).none { "Lift" in it })
    }

    @Test
    fun aTaskDetailWithoutTaskCloses() {
        TestBackend.signIn()
        // No key_bean or key_id extra is passed. The activity is expected to be finishing right
        // after creation, with the task-id-empty string as its toast, checked without waiting.
        val a = TestBackend.open(ElevatorTaskDetailActivity::class.java)
        assertTrue(a.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(ElevatorRes.Strings.string_task_id_empty), TestBackend.latestToastText())
    }
}
