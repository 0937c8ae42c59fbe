// Stands in for the assistants' common library: a database service (used as a type only).
package oracle.sysman.assistants.util.ha;

public class HAService
{
}
