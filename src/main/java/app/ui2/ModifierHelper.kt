package app.ui2

/** Modifier helpers of the support dialog (SupportScreen holds one; it calls none of its members). */
class ModifierHelper
