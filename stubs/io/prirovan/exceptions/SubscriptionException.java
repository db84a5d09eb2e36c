// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.exceptions;

public class SubscriptionException extends Exception {
}
