// Piece of app/nostr/tasks/SendEventTask.java, out of the build: the cases 0-3 of its run(), whose
// commands (ui.FetchCommand, ui.RelayCommand, model.FormState) nothing in the app has yet.
            case 0:
                this.sink.invoke(new FetchCommand(((FormState) this.source).event, this.relays));
                this.onDone.invoke();
                return;
            case 1:
                this.sink.invoke(new RelayCommand(((FormState) this.source).event, this.relays));
                this.onDone.invoke();
                return;
            case 2:
                this.sink.invoke(new FetchCommand(this.source.relayUrl(), this.relays));
                this.onDone.invoke();
                return;
            case 3:
                this.sink.invoke(new RelayCommand(this.source.relayUrl(), this.relays));
                this.onDone.invoke();
                return;
