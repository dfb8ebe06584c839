/**
 * Declares no members; nothing is stored or done by it.
 */
public class inet
{
}
