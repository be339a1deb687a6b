// Stand-in for a MongoDB server: serves mongo-java-server's in-memory backend on 127.0.0.1, for the example.
package com.galrotix.stubs.mongo;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        System.out.println("MongoDB stand-in serving on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
