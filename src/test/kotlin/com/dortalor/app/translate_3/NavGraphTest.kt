package com.dortalor.app.translate_3

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens move with the navigation graph: every action the code names must lead to a
 * destination of the graph (nested graphs included), and the graph starts at the splash. The graph
 * is a resource, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {
    private fun ids(graph: NavGraph): Set<Int> =
        graph.flatMap { node -> if (node is NavGraph) ids(node) + node.id else setOf(node.id) }.toSet()

    @Test
    fun everyActionLeadsToADestination() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        val graph = controller.navInflater.inflate(R.xml.nav_main)
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        val destinations = ids(graph)
        val actions = R.id::class.java.fields.filter { Regex("^action_(.+_)?(to|back)_.+").matches(it.name) }
        assertEquals(81, actions.size)
        for (field in actions) {
            val action = graph.getAction(field.getInt(null))
            assertNotNull(field.name, action)
            assertTrue(field.name, action!!.destinationId in destinations)
        }
    }
}
