package app.render

// Shared zero-argument lambda: kind 0 pops the first entry, kinds 1 to 3 resolve the first entry, any other kind returns the list itself.
class RemoveFirstFunction(val items: MutableList<Any?>, val kind: Int) :
    Function0<Any?> {
    fun resolveFirst(): gh.e_2 = when (kind) {
        1 -> (items[0] as gh.m_2).b()
        2 -> (items[0] as gh.m_2).b()
        else -> (items[0] as gh.m_2).b()
    }

    override fun invoke(): Any? = when (kind) {
        // Returns null on an empty list instead of throwing. The removed entry must be a
        // RenderEntry or the cast fails.
        0 -> (if (items.isEmpty()) null else items.removeAt(0)) as RenderEntry?
        1 -> resolveFirst()
        2 -> resolveFirst()
        3 -> resolveFirst()
        else -> items
    }
}
