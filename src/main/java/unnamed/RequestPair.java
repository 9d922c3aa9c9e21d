/*
 * Pairs a DataHolder with a ListPair as an ActionEvent; both fields are fixed at construction.
 */
package unnamed;

public final class RequestPair implements ActionEvent {
	public final DataHolder first;
	public final ListPair second;

	public RequestPair(DataHolder request, ListPair amount) {
		super();
		this.first = request;
		this.second = amount;
	}
}
