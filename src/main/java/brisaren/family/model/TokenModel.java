package brisaren.family.model;

/**
 * Response of tokenSubmit. Its arrival is all that the app reads of it.
 */
public class TokenModel {

}
