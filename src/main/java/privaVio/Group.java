/*
 * Binds selvaRix_2 to Member, an empty inner class needing an enclosing Group instance.
 */
package privaVio;

public class Group extends IVDs4yr_origami.selvaRix_2<Group.Member> {
    public class Member {
    }
}
