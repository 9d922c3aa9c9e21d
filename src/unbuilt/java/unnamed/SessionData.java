package unnamed;

public abstract class SessionData extends AuthRequestParams {
}
