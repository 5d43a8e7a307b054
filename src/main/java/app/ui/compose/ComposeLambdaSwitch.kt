/*
 * Implements many unrelated three-argument callbacks in one Function3 class, with the
 * constructor's lambdaId deciding at each call which body runs. invoke casts its three untyped
 * arguments and routes by id: 0–1 go to measureLayout, 2–9 to intrinsicSize, 10, 11, 17 and 24 to
 * composedModifier, 12–16 to innerTextField, 18–23 to transitionSpec, 25–27 to navigatorContent,
 * and 28 plus any other id to imagePainter. Each helper then branches on lambdaId again, so an id
 * must be handled consistently in both places. Helpers that call V on the composer match each such
 * call with a later u(false) before every return.
 */
package app.ui.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.LayoutOrientation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.ui.compose.j0_2
import app.ui.compose.k_2
import app.ui.compose.o2_2

// Several small three-argument lambdas share this class; lambdaId selects the body.
class ComposeLambdaSwitch(val lambdaId: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Ids 10, 13, 14 and 15 have no named instance here, yet invoke and the helpers still handle
	 * them. Any new constant needs an id that invoke routes to the intended helper.
	 */
	companion object {
		@JvmField val LAYOUT_SHRINK = ComposeLambdaSwitch(0)
		@JvmField val LAYOUT_GROW = ComposeLambdaSwitch(1)
		@JvmField val HORIZONTAL_CROSS_AXIS = ComposeLambdaSwitch(2)
		@JvmField val HORIZONTAL_MAIN_AXIS = ComposeLambdaSwitch(3)
		@JvmField val HORIZONTAL_CROSS_AXIS_ALT = ComposeLambdaSwitch(4)
		@JvmField val HORIZONTAL_MAIN_AXIS_ALT = ComposeLambdaSwitch(5)
		@JvmField val VERTICAL_MAIN_AXIS = ComposeLambdaSwitch(6)
		@JvmField val VERTICAL_CROSS_AXIS = ComposeLambdaSwitch(7)
		@JvmField val VERTICAL_MAIN_AXIS_ALT = ComposeLambdaSwitch(8)
		@JvmField val VERTICAL_CROSS_AXIS_ALT = ComposeLambdaSwitch(9)
		@JvmField val COLOR_DRAW_MODIFIER = ComposeLambdaSwitch(11)
		@JvmField val INNER_TEXT_FIELD = ComposeLambdaSwitch(12)
		@JvmField val INNER_TEXT_FIELD_ALT = ComposeLambdaSwitch(16)
		@JvmField val CONDITIONAL_MODIFIER = ComposeLambdaSwitch(17)
		@JvmField val SHORT_FLOAT_SPEC = ComposeLambdaSwitch(18)
		@JvmField val DELAYED_FLOAT_SPEC = ComposeLambdaSwitch(19)
		@JvmField val COLOR_SPEC = ComposeLambdaSwitch(20)
		@JvmField val FLOAT_SPEC = ComposeLambdaSwitch(21)
		@JvmField val COLOR_SPEC_ALT = ComposeLambdaSwitch(22)
		@JvmField val FOCUS_FLOAT_SPEC = ComposeLambdaSwitch(23)
		@JvmField val CONDITIONAL_MODIFIER_ALT = ComposeLambdaSwitch(24)
		@JvmField val NAVIGATOR_CONTENT = ComposeLambdaSwitch(25)
		@JvmField val NAVIGATOR_CONTENT_ALT = ComposeLambdaSwitch(26)
		@JvmField val NAVIGATOR_CONTENT_STORED = ComposeLambdaSwitch(27)
		@JvmField val IMAGE_PAINTER = ComposeLambdaSwitch(28)
	}

	/**
	 * Both branches cache a value in the composer keyed on resource. A new value is built only
	 * when h(resource) returns true or L() returns the same object as empty; otherwise the object
	 * from L() is reused. Id 28 caches a decoded painter, and every other id caches a state object
	 * and derives the painter from its current contents on each call.
	 */
	@Suppress("UNCHECKED_CAST")
	fun imagePainter(resource: pi.a_2, composer: l0.l_2, changed: Int): d1.d_2 {
		val empty = ke.a_2.r
		when (lambdaId) {
			28 -> {
				val impl = composer as l0.p_2
				impl.V(1313644271)
				pi.g_2.a
				impl.V(-799046526)
				impl.V(1157296644)
				val changedKey = impl.h(resource)
				var value = impl.L()
				if (changedKey || value === empty) {
					// Loads the image bytes synchronously and decodes them once per resource
					val bytes = runBlocking(
						EmptyCoroutineContext,
						pi.l_2(resource, null) as suspend CoroutineScope.() -> Any?
					) as ByteArray
					// BitmapFactory.decodeByteArray returns null for bytes it cannot decode.
					// Assigning that to the non-null Bitmap type throws NullPointerException, so
					// i0 is never reached and nothing is cached.
					val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
					value = d1.d_2(bitmap)
					impl.i0(value)
				}
				// The three V calls above are closed by these three u(false) calls, including on
				// the reuse path. Removing or reordering any of them breaks the pairing.
				impl.u(false)
				val painter = value as d1.d_2
				impl.u(false)
				impl.u(false)
				return painter
			}
			else -> {
				val impl = composer as l0.p_2
				impl.V(1252106488)
				pi.g_2.a
				impl.V(-808219706)
				impl.V(1157296644)
				val changedKey = impl.h(resource)
				var value = impl.L()
				if (changedKey || value === empty) {
					value = kotlin.jvm.internal.k_2.g1(pi.i_2())
					impl.i0(value)
				}
				impl.u(false)
				val state = value as l0.e1_2
				gh.t_2.f(resource, pi.e_2(state, resource, null), impl)
				val loadState = state.value as pi.k_2
				impl.u(false)
				// Fallback painter unless the load finished with a result
				var painter: Any? = pi.g_2.a.value as d1.d_2
				// Accepted states: i_2 and h_2 keep the fallback from pi.g_2.a.value, and j_2
				// supplies its own painter in field a. Any other pi.k_2 subtype throws
				// androidx.fragment.app.v_2, so a new state subtype needs its own branch here.
				if (loadState !is pi.i_2) {
					if (loadState is pi.j_2) {
						painter = loadState.a
					} else if (loadState !is pi.h_2) {
						throw androidx.fragment.app.v_2()
					}
				}
				val result = painter as d1.d_2
				impl.u(false)
				return result
			}
		}
	}

	/**
	 * The two values after measurables are a pair of o2_2 fields that differs for each id. The two
	 * orientations follow four patterns: ids 2 and 4 pass Horizontal then Vertical, 3 and 5 pass
	 * Horizontal twice, 6 and 8 pass Vertical twice, and 7 plus any other id pass Vertical then
	 * Horizontal. invoke supplies available from its second argument and spacing from its third.
	 */
	fun intrinsicSize(available: Int, spacing: Int, measurables: List<*>): Int? {
		when (lambdaId) {
			2 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.u, o2_2.v, available, spacing,
				LayoutOrientation.Horizontal, LayoutOrientation.Vertical)
			3 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.w, o2_2.x, available, spacing,
				LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
			4 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.y, o2_2.z, available, spacing,
				LayoutOrientation.Horizontal, LayoutOrientation.Vertical)
			5 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.A, o2_2.B, available, spacing,
				LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
			6 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.C, o2_2.D, available, spacing,
				LayoutOrientation.Vertical, LayoutOrientation.Vertical)
			7 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.E, o2_2.F, available, spacing,
				LayoutOrientation.Vertical, LayoutOrientation.Horizontal)
			8 -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.G, o2_2.H, available, spacing,
				LayoutOrientation.Vertical, LayoutOrientation.Vertical)
			else -> return androidx.compose.foundation.layout.a_2.c(measurables, o2_2.I, o2_2.J, available, spacing,
				LayoutOrientation.Vertical, LayoutOrientation.Horizontal)
		}
	}

	/**
	 * Ids 18 and 19 choose between two values based on the segment. Ids 20, 21 and 22 build the
	 * identical z0(150, 0, null, 6) under different V keys. Id 23, and any other id, chooses among
	 * three specs using pairs of h0.b0_2 states.
	 */
	fun transitionSpec(segment: r.f1_2, composer: l0.l_2): r.a0_2 {
		val impl = composer as l0.p_2
		when (lambdaId) {
			18 -> {
				impl.V(-2065494304)
				// The first argument is 30 when segment.a(false, true) returns true and 75
				// otherwise. The remaining arguments stay 0, null and 6.
				val spec = o5.a_2.z0(if (segment.a(false, true)) 30 else 75, 0, null, 6)
				impl.u(false)
				return spec
			}
			19 -> {
				impl.V(-800950068)
				// When segment.a(false, true) is true, this passes 120 and 0 with r.z_2.b and last
				// argument 2. Otherwise it passes 1 and 74 with null and last argument 4.
				val spec = if (segment.a(false, true)) o5.a_2.z0(120, 0, r.z_2.b, 2)
				else o5.a_2.z0(1, 74, null, 4)
				impl.u(false)
				return spec
			}
			20 -> {
				impl.V(-32667848)
				val spec = o5.a_2.z0(150, 0, null, 6)
				impl.u(false)
				return spec
			}
			21 -> {
				impl.V(-611722692)
				val spec = o5.a_2.z0(150, 0, null, 6)
				impl.u(false)
				return spec
			}
			22 -> {
				impl.V(-130058045)
				val spec = o5.a_2.z0(150, 0, null, 6)
				impl.u(false)
				return spec
			}
			else -> {
				impl.V(-1079955085)
				val focused = h0.b0_2.Focused
				val unfocusedEmpty = h0.b0_2.UnfocusedEmpty
				val spec: r.a0_2
				// The checks run in order. segment.a(Focused, UnfocusedEmpty) gives z0(67, 0,
				// r.z_2.c, 2). Otherwise, segment.a(UnfocusedEmpty, Focused) or
				// segment.a(UnfocusedNotEmpty, UnfocusedEmpty) gives r.n1_2(83, 67, r.z_2.c).
				// Every other pair falls through to q0(0.0f, null, 7).
				if (segment.a(focused, unfocusedEmpty)) {
					spec = o5.a_2.z0(67, 0, r.z_2.c, 2)
				} else if (!segment.a(unfocusedEmpty, focused) && !segment.a(h0.b0_2.UnfocusedNotEmpty, unfocusedEmpty)) {
					spec = o5.a_2.q0(0.0f, null, 7)
				} else {
					val easing = r.z_2.c
					spec = r.n1_2(83, 67, easing)
				}
				impl.u(false)
				return spec
			}
		}
	}

	/**
	 * result starts as x0.j_2.b. Id 17 and any unlisted id return it unchanged unless the Boolean
	 * read through impl.m is true. Only id 11 chains onto the incoming modifier; id 10 returns its
	 * cached w.h0_2 on its own, and the remaining ids ignore modifier too.
	 */
	@Suppress("UNCHECKED_CAST")
	fun composedModifier(modifier: x0.m_2, composer: l0.l_2): x0.m_2 {
		val empty = ke.a_2.r
		var result: x0.m_2 = x0.j_2.b
		val impl = composer as l0.p_2
		when (lambdaId) {
			10 -> {
				impl.V(359872873)
				w.l1_2.u
				val holder = androidx.compose.foundation.layout.b_2.d(impl)
				impl.V(1157296644)
				val changedKey = impl.h(holder)
				var value = impl.L()
				if (changedKey || value === empty) {
					val side = r1.h0_2.Q
					val source = holder.c
					value = w.h0_2(source, side)
					impl.i0(value)
				}
				impl.u(false)
				val holderModifier = value as w.h0_2
				impl.u(false)
				return holderModifier
			}
			11 -> {
				impl.V(-2126899193)
				val color = (impl.m(g0.f0_2.a) as g0.e0_2).a
				// Wrapping the color in d1.q_2 gives h a key. The value from e0.b_2(0, color) is
				// therefore rebuilt only when h returns true for that key or L() returns the
				// object in empty.
				val colorKey = d1.q_2(color)
				impl.V(1157296644)
				val changedKey = impl.h(colorKey)
				var value = impl.L()
				if (changedKey || value === empty) {
					value = e0.b_2(0, color)
					impl.i0(value)
				}
				impl.u(false)
				val combined = modifier.o(androidx.compose.ui.draw.a_2.e(value as (Any?) -> Unit))
				impl.u(false)
				return combined
			}
			17 -> {
				impl.V(1964721376)
				if (impl.m(h0.c0_2.a) as Boolean) {
					val color = h0.c0_2.b_3
					result = h0.i0_2(color)
				}
				impl.u(false)
				return result
			}
			else -> {
				impl.V(279503903)
				if (impl.m(j0.o_2.a) as Boolean) {
					val color = j0.o_2.b_3
					result = j0.u_2(color)
				}
				impl.u(false)
				return result
			}
		}
	}

	/**
	 * Ids 25 and 26 call v4.j_2.a(composer, 0) unconditionally and never read navigator. Only id
	 * 27 checks for a skip and stores navigator in e0.z0_2.l before that call.
	 */
	fun navigatorContent(navigator: v4.e_2, composer: l0.l_2, changed: Int) {
		when (lambdaId) {
			25 -> {
				v4.j_2.a(composer, 0)
				return
			}
			26 -> {
				v4.j_2.a(composer, 0)
				return
			}
			else -> {
				// When bits 0xe of changed are clear, they are filled from h(navigator): 4 if it
				// returns true, else 2. Bits that are already set are kept as passed.
				val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as l0.p_2).h(navigator)) 4 else 2) else changed
				// A skip returns before the assignment below, which leaves e0.z0_2.l holding
				// whatever an earlier call stored.
				if ((dirty and 0x5b) == 18) {
					val impl = composer as l0.p_2
					if (impl.C()) {
						impl.Q()
						return
					}
				}
				// Keeps the current navigator globally reachable
				e0.z0_2.l = navigator
				v4.j_2.a(composer, 0)
				return
			}
		}
	}

	/**
	 * Every id runs the same body. Worked case: changed 16 with j(content) false gives dirty 16 or
	 * 2 = 18, and 18 and 0x5b is 18, so if C() returns true, Q() runs and content is not invoked.
	 * With changed 0, the same lookup gives dirty 2, the mask yields 2, and content runs.
	 */
	fun innerTextField(content: Function2<Any?, Any?, Any?>, composer: l0.l_2, changed: Int) {
		var dirty = changed
		when (lambdaId) {
			12 -> {
				if ((dirty and 0xe) == 0) {
					dirty = dirty or (if (!(composer as l0.p_2).j(content)) 2 else 4)
				}
				if ((dirty and 0x5b) == 18) {
					val impl = composer as l0.p_2
					if (impl.C()) {
						impl.Q()
						return
					}
				}
				// Only bits 0xe are forwarded, so a dirty value of 18 reaches content as 2.
				content.invoke(composer, dirty and 0xe)
				return
			}
			13 -> {
				if ((dirty and 0xe) == 0) {
					dirty = dirty or (if (!(composer as l0.p_2).j(content)) 2 else 4)
				}
				if ((dirty and 0x5b) == 18) {
					val impl = composer as l0.p_2
					if (impl.C()) {
						impl.Q()
						return
					}
				}
				content.invoke(composer, dirty and 0xe)
				return
			}
			14 -> {
				if ((dirty and 0xe) == 0) {
					dirty = dirty or (if (!(composer as l0.p_2).j(content)) 2 else 4)
				}
				if ((dirty and 0x5b) == 18) {
					val impl = composer as l0.p_2
					if (impl.C()) {
						impl.Q()
						return
					}
				}
				content.invoke(composer, dirty and 0xe)
				return
			}
			15 -> {
				if ((dirty and 0xe) == 0) {
					dirty = dirty or (if (!(composer as l0.p_2).j(content)) 2 else 4)
				}
				if ((dirty and 0x5b) == 18) {
					val impl = composer as l0.p_2
					if (impl.C()) {
						impl.Q()
						return
					}
				}
				content.invoke(composer, dirty and 0xe)
				return
			}
			else -> {
				if ((dirty and 0xe) == 0) {
					dirty = dirty or (if (!(composer as l0.p_2).j(content)) 2 else 4)
				}
				if ((dirty and 0x5b) == 18) {
					val impl = composer as l0.p_2
					if (impl.C()) {
						impl.Q()
						return
					}
				}
				content.invoke(composer, dirty and 0xe)
				return
			}
		}
	}

	/**
	 * Both ids measure with the given constraints and compute extra from j0_2.a * 2 through
	 * scope.S. Id 0 reports the placeable's Z() and X() minus extra. Any other id reports fields r
	 * and s plus extra, so r 100, s 40 and extra 8 give 108 by 48. The same extra goes to k_2,
	 * with last argument 0 or 1.
	 */
	fun measureLayout(scope: p1.k0_2, measurable: p1.h0_2, constraints: Long): p1.j0_2 {
		val noEntries = og.u_2.r
		when (lambdaId) {
			0 -> {
				val placeable = measurable.c(constraints)
				val extra = scope.S(j0_2.a * 2)
				return scope.E(placeable.Z() - extra, placeable.X() - extra, noEntries, k_2(placeable, extra, 0))
			}
			else -> {
				val placeable = measurable.c(constraints)
				val extra = scope.S(j0_2.a * 2)
				return scope.E(placeable.r + extra, placeable.s + extra, noEntries, k_2(placeable, extra, 1))
			}
		}
	}

	/**
	 * Each path casts its arguments to the helper's parameter types before the helper runs, so a
	 * mismatched argument fails with ClassCastException there. For modifier and transition ids,
	 * the third argument is converted to Int and then dropped. For ids 0 and 1 it must be a
	 * j2.a_2, whose field a becomes the constraints. The text-field and navigator ids return Unit.
	 */
	@Suppress("UNCHECKED_CAST")
	override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
		val unit = Unit
		return when (lambdaId) {
			0 -> measureLayout(first as p1.k0_2, second as p1.h0_2, (third as j2.a_2).a)
			1 -> measureLayout(first as p1.k0_2, second as p1.h0_2, (third as j2.a_2).a)
			2 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			3 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			4 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			5 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			6 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			7 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			8 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			9 -> {
				val list = first as List<*>
				intrinsicSize((second as Number).toInt(), (third as Number).toInt(), list)
			}
			10 -> {
				val modifier = first as x0.m_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				composedModifier(modifier, composer)
			}
			11 -> {
				val modifier = first as x0.m_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				composedModifier(modifier, composer)
			}
			12 -> {
				innerTextField(first as Function2<Any?, Any?, Any?>, second as l0.l_2, (third as Number).toInt())
				unit
			}
			13 -> {
				innerTextField(first as Function2<Any?, Any?, Any?>, second as l0.l_2, (third as Number).toInt())
				unit
			}
			14 -> {
				innerTextField(first as Function2<Any?, Any?, Any?>, second as l0.l_2, (third as Number).toInt())
				unit
			}
			15 -> {
				innerTextField(first as Function2<Any?, Any?, Any?>, second as l0.l_2, (third as Number).toInt())
				unit
			}
			16 -> {
				innerTextField(first as Function2<Any?, Any?, Any?>, second as l0.l_2, (third as Number).toInt())
				unit
			}
			17 -> {
				val modifier = first as x0.m_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				composedModifier(modifier, composer)
			}
			18 -> {
				val segment = first as r.f1_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				transitionSpec(segment, composer)
			}
			19 -> {
				val segment = first as r.f1_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				transitionSpec(segment, composer)
			}
			20 -> {
				val segment = first as r.f1_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				transitionSpec(segment, composer)
			}
			21 -> {
				val segment = first as r.f1_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				transitionSpec(segment, composer)
			}
			22 -> {
				val segment = first as r.f1_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				transitionSpec(segment, composer)
			}
			23 -> {
				val segment = first as r.f1_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				transitionSpec(segment, composer)
			}
			24 -> {
				val modifier = first as x0.m_2
				val composer = second as l0.l_2
				(third as Number).toInt()
				composedModifier(modifier, composer)
			}
			25 -> {
				navigatorContent(first as v4.e_2, second as l0.l_2, (third as Number).toInt())
				unit
			}
			26 -> {
				navigatorContent(first as v4.e_2, second as l0.l_2, (third as Number).toInt())
				unit
			}
			27 -> {
				navigatorContent(first as v4.e_2, second as l0.l_2, (third as Number).toInt())
				unit
			}
			28 -> imagePainter(first as pi.a_2, second as l0.l_2, (third as Number).toInt())
			else -> imagePainter(first as pi.a_2, second as l0.l_2, (third as Number).toInt())
		}
	}
}
