package unnamed;

// Told when the user accepts the agreement, after the acceptance is stored.
public interface AgreementListener {
	void onAccepted();
}
