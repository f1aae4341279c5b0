package unnamed;

public final class rs0 {
    /** The level of that name; MEDIUM for null or an unknown name. */
    public static qp k(String name) {
        for (qp level : qp.values()) {
            if (level.name().equals(name)) {
                return level;
            }
        }
        return qp.MEDIUM;
    }
}
