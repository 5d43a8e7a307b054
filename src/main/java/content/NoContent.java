/*
 * Outgoing content with no body; it adds nothing to the base type.
 */
package content;

public abstract class NoContent extends OutgoingContent {
}
