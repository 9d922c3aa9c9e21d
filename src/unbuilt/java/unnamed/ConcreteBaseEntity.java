/*
 * Final BaseEntity subclass that declares no members of its own.
 */
package unnamed;

public final class ConcreteBaseEntity extends BaseEntity {
}
