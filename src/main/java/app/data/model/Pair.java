/*
 * Two-value tuple whose equality and hash are built from both components, with null allowed in
 * either slot, so pairs can serve as map keys or set members.
 */
package app.data.model;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * (31 + h(first)) + h(second), with null counting as 0; a pair of two
        // nulls hashes to 31 * 31 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so the unchecked cast below cannot fail; type
        // arguments are not checked at runtime, so equality rests only on the components' own
        // equals.
        if (getClass() != obj.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        Pair<A, B> other = (Pair<A, B>) obj;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }
        return true;
    }
}
