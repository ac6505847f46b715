/*
 * Stand-in for weblogic.security.spi.AuditEvent, the application server's marker type for
 * events handed to its auditing providers. The server is not available here; DSPAuditEvent and
 * StructuredAuditEvent only extend this type and call none of its members.
 */
package weblogic.security.spi;

public interface AuditEvent
{
}
