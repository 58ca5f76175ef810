// Piece of app/nostr/tasks/SendEventTask.java, out of the build: the cases 0-3 of its run(), whose
// commands (ui.FetchCommand, ui.RelayCommand, model.FormState) nothing in the app has yet.
            case 0:
                this.onCommand.invoke(new FetchCommand(((FormState) this.source).event, this.launcher));
                this.onDone.invoke();
                return;
            case 1:
                this.onCommand.invoke(new RelayCommand(((FormState) this.source).event, this.launcher));
                this.onDone.invoke();
                return;
            case 2:
                this.onCommand.invoke(new FetchCommand(this.source.relayUrl(), this.launcher));
                this.onDone.invoke();
                return;
            case 3:
                this.onCommand.invoke(new RelayCommand(this.source.relayUrl(), this.launcher));
                this.onDone.invoke();
                return;
