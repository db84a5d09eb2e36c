// Stand-in for the prirovan framework, which no registry serves.
package prirovan.exceptions;

public class ApplicationException extends Exception {
    private final Enum<?> error;

    public ApplicationException(Enum<?> error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public Enum<?> getError() {
        return error;
    }
}
